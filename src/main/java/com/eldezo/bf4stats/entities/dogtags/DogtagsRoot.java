/*
 * Root type bound to DogtagsData as its generic parameter, adding no members of its own.
 */
package com.eldezo.bf4stats.entities.dogtags;

import com.eldezo.bf4stats.entities.Root;

public class DogtagsRoot extends Root<DogtagsData> {
}
