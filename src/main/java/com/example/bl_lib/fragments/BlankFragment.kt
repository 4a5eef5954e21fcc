package com.example.bl_lib.fragments

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentBlankBinding
import com.example.bl_lib.spinner.SpinnerFruitAdapter
import com.example.bl_lib.spinner.SpinnerFruitAdapter2

class BlankFragment : Fragment() {

    interface MyFragmentListener {
        fun onInputSent(input: String)

        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, durationMillis: Int)
    }

    private var _binding: FragmentBlankBinding? = null
    /**
     * Valid only between onCreateView and the point _binding is cleared; reading it outside that
     * window throws because of the !! on a null _binding.
     */
    private val binding get() = _binding!!
    private var adapter: SpinnerFruitAdapter? = null
    private var adapter2: SpinnerFruitAdapter2? = null
    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact
    private val model: MainViewModel by activityViewModels()
    var textWatchers: MutableList<TextWatcher> = mutableListOf()
    var textWatchers2: MutableList<TextWatcher> = mutableListOf()
    var textWatchers3: MutableList<TextWatcher> = mutableListOf()
    var textWatchers4: MutableList<TextWatcher> = mutableListOf()
    var textWatchersCleaner: MutableList<TextWatcher> = mutableListOf()
    /**
     * These five are read from MainActivity.itemWidget once, when the fragment instance is
     * constructed, so later changes to itemWidget are not seen by this instance.
     */
    private var saveParamKur: String? = MainActivity.itemWidget.kurStringJson
    private var saveParamDuck: String? = MainActivity.itemWidget.duckStringJson
    private var saveParamGoose: String? = MainActivity.itemWidget.gooseStringJson
    private var saveParamInd: String? = MainActivity.itemWidget.indStringJson
    private var saveParamQuail: String? = MainActivity.itemWidget.quailStringJson
    private var saveParam1: String? = ""
    private var saveParam2: String? = ""
    private var saveParam3: String? = ""
    private var saveParam4: String? = ""
    private var isSpinnerEnabled: Boolean = true
    private var birdNow: Int = 0
    private var listener: MyFragmentListener? = null
    var isErrorInTable1 = false
    var isErrorInTable2 = false
    var isErrorInTable3 = false
    var isErrorInTable4 = false

    companion object {
        /**
         * Initialised from MainActivity.itemWidget when the companion is first loaded and shared
         * by every BlankFragment instance, so a value written here outlives any single fragment.
         */
        var saveParamAll: String = MainActivity.itemWidget.birdMsgJson
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBlankBinding.inflate(inflater, container, false)
        // Runs after inflation and before the root is returned, so updateCurrentCard can reach the
        // binding's views.
        updateCurrentCard()
        val root: View = binding.root

        return root
    }

}
