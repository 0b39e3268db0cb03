/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.eldezo.bf4stats.activities;

class SearchActivity$1
{
}
