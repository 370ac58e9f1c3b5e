/*
 * One page of the intro slideshow. newInstance stores a page index in the arguments, onCreate
 * reads it back, and onViewCreated fills the title, description and image for that page from fixed
 * string and drawable resources. The text list and the image list run in parallel and share the
 * same index, so any index outside 0 to 2 throws.
 */
package com.jalvalor.fatty.views.fragments.introslide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.FattyIntroVO

private const val ARG_PARAM1 = "param1"

class IntroSlideFragment : Fragment() {
    private lateinit var introList : List<FattyIntroVO>
    /**
     * Stays null when no arguments were supplied, and the view code then falls back to page 0.
     */
    private var position: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so arguments without this key show the
            // first page.
            position = it.getInt(ARG_PARAM1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_slide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built in onViewCreated because the string lookups need an attached context.
        introList = mutableListOf(
            FattyIntroVO(requireContext().resources.getString(R.string.intro_title_one),requireContext().resources.getString(R.string.intro_desc_one)),
            FattyIntroVO(requireContext().resources.getString(R.string.intro_titel_two),requireContext().resources.getString(R.string.intro_desc_two)),
            FattyIntroVO(requireContext().resources.getString(R.string.intro_title_three),requireContext().resources.getString(R.string.intro_desc_three))
        )
        val introImage = arrayListOf(R.drawable.ic_one,R.drawable.ic_two,R.drawable.ic_three)
        // Example: position 1 shows intro_titel_two, intro_desc_two and ic_two.
        requireView().findViewById<AppCompatTextView>(R.id.onBoardingText)!!.text = introList[position?:0].introTitle
        requireView().findViewById<AppCompatTextView>(R.id.onBoardingDesc)!!.text = introList[position?:0].introDesc
        requireView().findViewById<AppCompatImageView>(R.id.onBoardingImage)!!.setImageResource(introImage[position?:0])
    }
    companion object {

        /**
         * JvmStatic lets Java callers call newInstance directly. The index travels in the
         * arguments bundle, so it survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(position : Int) =
            IntroSlideFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, position)
                }
            }
    }
}
