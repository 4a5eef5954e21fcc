/*
 * Shows the address of the activity's last device. A tap on the icon puts the displayed text on
 * the clipboard as plain text labelled chipID. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.example.yourapp.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.bl_lib.MainActivity
import com.example.bl_lib.databinding.FragmentAboutBinding

/**
 * Shows the connected controller's address; the icon copies it to the clipboard.
 */
class AboutFragment : Fragment() {

    private var _binding: FragmentAboutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no last device the address is null, and the field shows empty text.
        binding.textCopyKey.text = (requireActivity() as MainActivity).lastDevice?.address
        binding.iconClick.setOnClickListener {
            // Copies what the field shows at the moment of the click.
            copyToClipboard(binding.textCopyKey.text.toString())
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("chipID", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
