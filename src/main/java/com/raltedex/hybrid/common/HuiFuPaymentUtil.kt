/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.raltedex.hybrid.common

class HuiFuPaymentUtil{
}
