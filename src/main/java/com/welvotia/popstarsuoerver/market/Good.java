/*
 * Holds one shop item's name, price, quantity and billing code.
 */
package com.welvotia.popstarsuoerver.market;

/**
 * 该类是用于描述每个商品的具体参数，以及对应的计费代码
 *
 */
public class Good {

	public String name;
	public int value;
	public int num;
	public String payCode;
}
