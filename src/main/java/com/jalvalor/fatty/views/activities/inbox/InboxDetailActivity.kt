package com.jalvalor.fatty.views.activities.inbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.InboxVO
import com.jalvalor.fatty.utils.loadSlide
import org.sufficientlysecure.htmltextview.HtmlTextView

class InboxDetailActivity : AppCompatActivity() {

    private var inbox = InboxVO()
    private var title = ""

    companion object {
        const val INBOX = "inbox"
        const val TITLE = "title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_detail)
        // A missing title extra becomes the text "null", not an empty string.
        title = intent.getStringExtra(TITLE).toString()
        // The caller must put an InboxVO under INBOX; without one the cast throws and the screen
        // never binds.
        inbox = intent.getSerializableExtra(INBOX) as InboxVO
        bindInboxDetailUI(inbox)
        onBackPress()
    }

    private fun bindInboxDetailUI(data: InboxVO) {
        findViewById<AppCompatTextView>(R.id.tv_noti_title)!!.text = data.notification_title
        // A null body leaves the description view as the layout defines it.
        data.notification_body?.let { findViewById<HtmlTextView>(R.id.tv_noti_desc)!!.setHtml(it) }
        // The image name is appended straight to the upload path, so it must be a bare file name
        // with no leading slash.
        findViewById<AppCompatImageView>(R.id.imv_inbox_pic)
            .loadSlide("http://203.0.113.10/uploads/notification/" + data.notification_image)
    }

    private fun onBackPress() {
        findViewById<AppCompatImageView>(R.id.imvBack)!!.setOnClickListener { onBackPressed() }
    }
}
