/*
 * Rebuilds chunked incoming data in the activity's shared message buffer. Each completed message
 * goes to decryption and parsing on the main thread.
 */
package com.example.bl_lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReceivedDataHandler(
    private val activity: MainActivity,
    private val receivedData: String
) {
    suspend fun run() {
        // Holding the lock keeps concurrent handlers from interleaving chunks in the shared
        // buffer.
        activity.readMutex.withLock {
            // "&&" at the end marks a chunk that is followed by more data
            if (receivedData.endsWith("&&")) {
                val trimmedData = receivedData.substring(0, receivedData.length - 2)
                activity.currentMessage.append(trimmedData)
            } else {
                activity.currentMessage.append(receivedData)
                // For example, the chunks "ab&&" then "cd" leave "abcd" in the buffer here.
                val fullMessage = activity.currentMessage.toString()
                withContext(Dispatchers.Main) {
                    DecryptAndParseMessage(activity).process(fullMessage)
                }
                // The buffer is cleared after processing and while the lock is still held, so the
                // next message starts empty.
                activity.currentMessage.clear()
            }
        }
    }
}
