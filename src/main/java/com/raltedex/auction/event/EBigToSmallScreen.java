/*
 * Empty class with no fields or methods; only its type carries information.
 */
package com.raltedex.auction.event;

public class EBigToSmallScreen
{

}
