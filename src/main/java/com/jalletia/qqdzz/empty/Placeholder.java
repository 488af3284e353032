/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalletia.qqdzz.empty;

public class Placeholder
{
}
