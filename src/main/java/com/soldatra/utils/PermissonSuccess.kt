/*
 * Callback that the permission helpers run once the requested permissions are granted.
 */
package com.soldatra.utils

interface PermissonSuccess {
    fun hasSuccess();
}
