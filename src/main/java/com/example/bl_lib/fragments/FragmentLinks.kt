/*
 * Lets the user edit the server, update and socket links and push them to the host activity as a
 * JSON string. The view model's link LiveData fills the three fields once the view exists. The
 * button handler checks the fields, builds the JSON, hands it to the attached MyFragmentListener,
 * then copies the values into MainActivity.itemWidget. The listener comes from the host in
 * onAttach, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.example.bl_lib.fragments

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentLinksBinding
import org.json.JSONObject

class FragmentLinks : Fragment() {

    private var _binding: FragmentLinksBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var listener: MyFragmentListener? = null
    // Получить/Создать MainViewModel для запоминания данных на период пока активна Главная активити
    private val model: MainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinksBinding.inflate(inflater, container, false)

        // The observer is tied to viewLifecycleOwner, so values arrive only while the view is at
        // least started and stop when it is destroyed, which keeps binding usable inside the
        // callback.
        updateCurrentCard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.buttonPushLinks.setOnClickListener {

            // Ссылка на сокет не обязательна
            if(binding.editTextLinkServer.text.isNullOrBlank() ||
                binding.editTextLinkUpdate.text.isNullOrBlank()
            ) {
                // Only server and update are required; a blank socket field still passes and is
                // sent as an empty string.
                listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            } else {
                // Builds {"links":{"server":…,"update":…,"socket":…}}; for example, server "a",
                // update "b" and an empty socket give
                // {"links":{"server":"a","update":"b","socket":""}}.
                val jsonLinks = JSONObject()
                val server = binding.editTextLinkServer.text.toString()
                jsonLinks.put("server", server)
                val update = binding.editTextLinkUpdate.text.toString()
                jsonLinks.put("update", update)
                val socket = binding.editTextLinkSocket.text.toString()
                jsonLinks.put("socket", socket)
                val message = JSONObject().put("links", jsonLinks).toString()
                listener!!.onInputSent(message)
                // The shared widget state is changed only after the message has gone to the
                // listener, and only when both required fields passed the check.
                MainActivity.itemWidget.serverUrl = server
                MainActivity.itemWidget.urlUpdate = update
                MainActivity.itemWidget.socketUrl = socket
            }
        }
    }

    private fun updateCurrentCard() {
        model.liveDataLinks.observe(viewLifecycleOwner, {
            binding.editTextLinkServer.setText(it.serverUrl)
            binding.editTextLinkUpdate.setText(it.urlUpdate)
            binding.editTextLinkSocket.setText(it.socketUrl)
        })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun copyToClipboard(text: String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "chipID" and replaces whatever the primary clip held.
        val clip = ClipData.newPlainText("chipID", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes with the view, so binding must not be read after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // обнуляем слушатель
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // присваиваем нашему слушателю нашу MainActivity
        if (context is MyFragmentListener)
            this.listener = context
        else {
            // Fails at attach time if the host does not implement this nested interface; the
            // same-named interface in FragmentSettings is a separate type.
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

}
