/*
 * Shows the tutorials in a vertical RecyclerView that starts empty and is filled from the view
 * model. fetchTutorial's result arrives as a TutorialViewState. render posts a successful payload
 * into tutorialLiveDataList, and that list's observer pushes it into the RecyclerView, so both
 * observers are registered before the fetch starts. Each row shows a name and an image and opens
 * WebViewActivity with the row's tutorial_url.
 */
package com.jalvalor.fatty.views.activities.tutorial

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.TutorialVO
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.TutorialViewModel
import com.jalvalor.fatty.views.activities.webview.WebViewActivity
import com.jalvalor.fatty.views.viewstates.TutorialViewState
import kotlinx.android.synthetic.main.activity_tutorial.*
import kotlinx.android.synthetic.main.layout_item_tutorial.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the tutorials; a row opens its page in WebViewActivity.
 */
class TutorialActivity : AppCompatActivity() {

    private val viewModel by viewModel<TutorialViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)

        // Binding an empty list creates the adapter before any data exists; each later list
        // replaces the rows through update.
        rvTutorial.bind(emptyList<TutorialVO>(), R.layout.layout_item_tutorial) { data, _ ->
            bindUI(this, data)
        }.layoutManager(LinearLayoutManager(this))

        viewModel.viewState.observe(this, Observer { render(it) })
        viewModel.tutorialLiveDataList.observe(this, Observer { rvTutorial.update(it) })
        viewModel.fetchTutorial()

        tbTutorialBack.setOnClickListener { onBackPressed() }
    }

    private fun render(viewState: TutorialViewState) {
        when (viewState) {
            is TutorialViewState.OnLoadingTutorial -> {}
            is TutorialViewState.OnSuccessTutorial -> {
                // A response whose success is false leaves the list as it was and shows no
                // message.
                if (viewState.data.success) viewModel.tutorialLiveDataList.postValue(viewState.data.data)
            }
            is TutorialViewState.OnFailTutorial -> showSnackBar(this, viewState.message)
        }
    }

    private fun bindUI(itemView: View, data: TutorialVO) {
        itemView.apply {
            tv_tutorial_name.text = data.tutorial_name
            // The image path is the item's tutorial_image file name appended to a fixed upload
            // folder.
            imv_tutorial.loadSlide("http://203.0.113.10/uploads/tutorial/" + data.tutorial_image)
            setOnClickListener {
                context.startActivity<WebViewActivity>(WebViewActivity.URL to data.tutorial_url)
            }
        }
    }
}
