/*
 * Declares an empty class with no fields or methods.
 */
package com.lt.plugin.data;

public class Helper {
}
