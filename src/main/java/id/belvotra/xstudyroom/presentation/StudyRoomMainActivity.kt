/*
 * Hosts the study room screen: BaseActivity gets its view binding from getLayoutBinding, and the
 * component provider interface is implemented by delegating to the StudyRoomComponentHolder
 * object, so every instance of this activity shares that one holder.
 */
package id.belvotra.xstudyroom.presentation

import android.os.Bundle

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

import com.ixtefen.ruma.xstudy_room.R

import id.belvotra.ui.base.BaseActivity

import xstudyroombinding.ActivityStudyRoomMainBinding

import animation.StudyRoomComponentProvider

import provider.StudyRoomComponentHolder

@Keep
class StudyRoomMainActivity : BaseActivity<ActivityStudyRoomMainBinding>(),
    StudyRoomComponentProvider by StudyRoomComponentHolder {
    override fun getLayoutBinding(): ActivityStudyRoomMainBinding {
        // Turned on before inflation so AppCompat can resolve vector drawables from resources
        // while the layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Inflated with no parent, so the root view's layout params come from no container.
        return ActivityStudyRoomMainBinding.bind(
            layoutInflater.inflate(
                R.layout.xstudyroom_activity_study_room_main,
                null, false
            )
        )
    }

    override fun setupData() {

    }

    override fun setupListener() {

    }

    override fun setupView(savedInstanceState: Bundle?) {

    }
}
