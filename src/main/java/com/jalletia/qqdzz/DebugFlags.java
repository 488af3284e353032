/*
 * Holds a compile-time debug switch, which is off.
 */
package com.jalletia.qqdzz;

public final class DebugFlags
{
	public static final boolean DEBUG = false;
}
