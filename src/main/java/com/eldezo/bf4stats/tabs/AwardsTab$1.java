/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.eldezo.bf4stats.tabs;

class AwardsTab$1 {
}
