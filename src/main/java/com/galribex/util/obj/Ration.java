package com.galribex.util.obj;

/**
 * One ad slot's settings: the network type that picks the adapter, the network's two ids and
 * the slot key.
 */
public class Ration {
	public int type;
	public String key;
	public String key2;
	public String suffixKey;
}
