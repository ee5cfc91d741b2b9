// Stand-in for Firebase Cloud Messaging's RemoteMessage: a pushed message's data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
