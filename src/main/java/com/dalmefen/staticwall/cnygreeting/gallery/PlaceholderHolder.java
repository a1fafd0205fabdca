/*
 * Empty type with no members. ViewHolder's constructor takes one, and GridAdapter passes null.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

class PlaceholderHolder {
}
