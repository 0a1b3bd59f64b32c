/*
 * Plain fields with Java defaults: type and testFlag are 0, and both keys are null until the
 * caller sets them.
 */
package com.mj.obj;

/**
 * One ad network as the library's caller configures it: its type (see AdapterFactory), its keys
 * and its test flag (1 asks for test ads).
 */
public class Ration
{
	public int type;
	public String key;
	public String key2;
	public int testFlag;
}
