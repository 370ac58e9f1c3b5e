/*
 * Drives an image slider in which each slide is a page of food categories shown as a four-column
 * grid. addSlide replaces all pages, and each holder binds one page into its RecyclerView. Tapping
 * a category opens that category's detail screen, except for one id. That id is routed by the
 * login and restriction state read from Preference, leading to a login prompt, a restriction
 * notice or the parcel screen. The FragmentManager handed to each holder is the one that shows
 * those dialogs.
 */
package com.jalvalor.fatty.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.utils.AccountRestrictedDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.SuccessDialog
import com.jalvalor.fatty.utils.loadImageGlide
import com.jalvalor.fatty.utils.toDefaultCategoryName
import com.jalvalor.fatty.views.activities.category_detail.CategoryDetailActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.parcel.ParcelActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.smarteist.autoimageslider.SliderViewAdapter

import org.jetbrains.anko.startActivity

class SlidingAdapter(val context: Context,
val fragmentActivity: FragmentActivity) : SliderViewAdapter<SlidingAdapter.SlidingViewHolder>() {

    /**
     * Holds one inner list per slide, so getCount equals the number of slides.
     */
    var mData: MutableList<List<CategoVO>> = ArrayList()
    /**
     * This cast requires context to be a FragmentActivity at construction; onCreateViewHolder
     * later overwrites the field with fragmentActivity's manager.
     */
    var manager : FragmentManager = (context as FragmentActivity).supportFragmentManager

    fun addSlide(data: List<List<CategoVO>>) {
        // toMutableList copies the outer list, so later changes to the caller's outer list don't
        // change the slides; notifyDataSetChanged then rebuilds the pages.
        mData = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mData.size


    override fun onCreateViewHolder(parent: ViewGroup?): SlidingViewHolder {
        val inflate =
                LayoutInflater.from(context).inflate(R.layout.layout_item_slider_recycler, parent, false)
        manager = fragmentActivity.supportFragmentManager
        return SlidingViewHolder(
            inflate, context, manager
        )
    }

    override fun onBindViewHolder(viewHolder: SlidingViewHolder?, position: Int) {
        // The holder may be null per this signature, in which case nothing is bound.
        viewHolder?.bindData(mData[position].toMutableList())
    }


    class SlidingViewHolder(
            itemView: View,
            private val context: Context,
            private val manager : FragmentManager
    ) : SliderViewAdapter.ViewHolder(itemView) {

        private var mData: List<CategoVO>? = null
        var recyclerView : RecyclerView? = null

        fun bindData(data: MutableList<CategoVO>) {

            mData = data
            // The RecyclerView is looked up again on every bind, because the holder may be rebound
            // to a different page.
            recyclerView = itemView.findViewById<View>(R.id.rvFoodCategory) as RecyclerView

            // Each page becomes a vertical grid of 4 columns; for example, 10 categories fill rows
            // of 4, 4 and 2. The row callback ignores the index and fills each row through
            // bindFoodCategory.
            recyclerView!!.bind(
                    data,
                    R.layout.layout_item_food_category
            ) { view, foodCategoryVO, index ->
                bindFoodCategory(view, foodCategoryVO)

            }.layoutManager(
                GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            )

        }

        private fun bindFoodCategory(view: View, data: CategoVO) {

            val imvFoodPicture = view.findViewById<AppCompatImageView>(R.id.imv_food_picture)!!
            // The image URL is the category's image file name appended to a fixed upload path.
            val url = "http://203.0.113.10/uploads/category/${data.restaurant_category_image}"
            imvFoodPicture.loadImageGlide(url)

            val tvFoodCategoryName = view.findViewById<AppCompatTextView>(R.id.tv_food_category_name)!!
            tvFoodCategoryName.text = data.toDefaultCategoryName()


            val card = view.findViewById<MaterialCardView>(R.id.card_category)!!
            card.setOnClickListener {

                // Both Preference flags are cleared before any navigation, whichever branch
                // follows.
                Preference.needToShow = false
                Preference.background = false

                // Category id 8 goes to the parcel flow instead of a category detail screen.
                if (data.restaurant_category_id == 8) {
                    // A customer_id of 0 is treated as not logged in: the dialog shows the login
                    // message, and its action opens LoginActivity.
                    if (Preference.readUserVO().customer_id == 0) {

                        SuccessDialog.Builder(
                            view.context,
                            view.resources.getString(R.string.login_message)
                        ) {
                            view.context.startActivity<LoginActivity>()

                        }.show(manager,HomeFragment::class.simpleName)

                    } else if (Preference.readUserVO().is_restricted == 1) {

                        // A logged-in user with is_restricted equal to 1 gets a dialog whose
                        // action opens the help center.
                        AccountRestrictedDialog.Builder(view.context) {

                            view.context.startActivity<HelpCenterActivity>()

                        }.show(manager,HomeFragment::class.simpleName)
                    } else {

                        // Any other user opens the parcel screen in create mode, with is-edit set
                        // to false.
                        view.context.startActivity<ParcelActivity>(
                            "is-edit" to false
                        )
                    }
                } else {
                    // All other categories pass their id and display name to the detail screen as
                    // extras.
                    view.context.startActivity<CategoryDetailActivity>(
                        "category-id" to data.restaurant_category_id,
                        "category-name" to data.toDefaultCategoryName()
                    )
                }
            }
        }
    }
}
