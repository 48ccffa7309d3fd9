/*
 * Declares an empty type with no fields or methods.
 */
package com.evdetec.news.domain;

public class ZhiboPagerBean {
}
