/*
 * Maps each server environment to an integer code, from PROD at 1 up to NEW_PROD at 4.
 */
package com.ralderel.utils

enum class TypeOfServers(val value: Int) {
    NEW_PROD(4), TEST(3), PREPROD(2), PROD(1)
}
