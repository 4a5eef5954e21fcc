/*
 * Takes a fully reassembled message, decrypts it unless it is a single space, and passes the
 * result to the activity's JSON parser.
 */
package com.example.bl_lib

import android.util.Log
import unnamed.Decryptor

class DecryptAndParseMessage(private val activity: MainActivity) {
    fun process(fullMessage: String) {
        var messageToProcess = fullMessage
        Log.d("BLE", "Full message received: $messageToProcess")
        Log.d("BLE", "decrypting...: $messageToProcess")
        // A message that is exactly one space skips decryption and reaches the parser unchanged.
        if (messageToProcess != " ") {
            try {
                val decrypt = Decryptor()
                messageToProcess = decrypt.decrypt(messageToProcess)
                Log.d("BLE", "Full message decrypted: $messageToProcess")
            } catch (e: Exception) {
                Log.e("BLE", "Ошибка при расшифровке: ${e.message}")
                // On a decryption error, nothing is parsed.
                return
            }
        }
        activity.parseJsonData(messageToProcess)
    }
}
