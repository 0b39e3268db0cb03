/*
 * Declares an empty package-private class with no members.
 */
package com.eldezo.bf4stats.activities;

class TabsFragment$1 {
}
