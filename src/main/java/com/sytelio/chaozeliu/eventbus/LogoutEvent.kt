/*
 * Event type with no fields, posted and received by its class alone.
 */
package com.sytelio.chaozeliu.eventbus

class LogoutEvent
