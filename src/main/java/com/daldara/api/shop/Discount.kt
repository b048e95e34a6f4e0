/*
 * Models a discount as either a coin point amount or a coupon code.
 */
package com.daldara.api.shop

sealed class Discount {
    class Coin(val points: Int) : Discount()
    class Coupon(val code: String) : Discount()
}
