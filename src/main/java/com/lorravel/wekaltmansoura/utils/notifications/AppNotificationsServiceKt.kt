@file:JvmName("AppNotificationsServiceKt")

package com.lorravel.wekaltmansoura.utils.notifications

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

private val TAG = "AppNotificationsService"

/**
 * The listeners read this property when they fire, so a token lands in whichever LiveData the
 * latest getFcmToken call created.
 */
private lateinit var fcm_token: MutableLiveData<String>

/**
 * Each call returns a new LiveData. An empty token gives "not_found", and a failed or cancelled
 * task leaves it without any value.
 */
fun getFcmToken(): LiveData<String> {
    fcm_token = MutableLiveData()
    FirebaseMessaging.getInstance().token
        .addOnSuccessListener { token: String ->
            if (!TextUtils.isEmpty(token)) {
                Log.d(TAG, "retrieve token successful")
                Log.v(TAG, "fcm error happened while getting the fcm token")
                // The value setter needs the main thread. Task listeners added without an executor
                // run there.
                fcm_token.value = token

                Log.v(TAG, "token received")
            } else {
                Log.w(TAG, "token should not be null...")
                fcm_token.value = "not_found"
            }
        }
        .addOnFailureListener { e: Exception? -> }
        .addOnCanceledListener { }
        .addOnCompleteListener { task: Task<String> -> Log.v(TAG, "token task completed, successful: " + task.isSuccessful) }
    return fcm_token
}
