package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the controller's messages: Base64 text of a 16-byte IV followed by AES/CBC/PKCS5
 * ciphertext, under the key the controller shares. Throws on text it cannot decrypt.
 */
class Decryptor {
    fun decrypt(text: String): String {
        val data = Base64.decode(text, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes of the decoded data are the IV. Fewer than 16 decoded bytes make
        // IvParameterSpec throw.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY, "AES"), IvParameterSpec(data, 0, IV_SIZE))
        // Only the bytes after the IV are ciphertext, e.g. 48 decoded bytes leave 32. A wrong key
        // or padding makes doFinal throw.
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }

    companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
        val KEY = "IncubatorBLE2024".toByteArray(Charsets.UTF_8)
    }
}
