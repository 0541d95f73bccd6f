/*
 * Callback that the storage permission helpers run when the request is denied.
 */
package com.soldatra.utils

interface PermissonFailure {
    fun failure();
}
