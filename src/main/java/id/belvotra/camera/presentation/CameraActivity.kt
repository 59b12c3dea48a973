/*
 * Runs a camera capture screen on CameraView; setupView configures the camera and wires the close,
 * flash, switch, shutter and retake buttons. The shutter requests a snapshot, and the result
 * reaches CaptureListener, which then drives the picture preview and the capturing flag. Retake
 * reopens the camera and clears both. The flashMode and facing fields mirror the camera's settings
 * so that each button can compute the next value. While capturing is true, back and close show an
 * exit confirmation dialog instead of finishing.
 */
package id.belvotra.camera.presentation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.camera2.CameraClickListener
import app.camera2.CameraCloseClickListener
import app.camera2.MultiClickListener
import app.camera.CameraPreviewBinding
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import androidx.core.content.ContextCompat as ContextColorCompat
import extensions.setVisible
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.camera.R
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import androidx.core.content.ContextCompat as ContextCompatHelper

class CameraActivity : BaseActivity<CameraPreviewBinding>() {
    companion object {
        /**
         * Request code passed to the retake button's MultiClickListener.
         */
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Built on first use, which happens only from onBackPressed while capturing is true. The same
     * dialog instance is reused afterwards.
     */
    val confirmationDialog: AppAlertDialog by lazy {
        AppAlertDialog.create(this, false).apply {
            // Set title
            val confirmationDialogTitle =
                this@CameraActivity.getString(R.string.media_camera_exit_confirmation_title)
            setTitleText(confirmationDialogTitle)

            // Hide subtitle and image
            setSubtitleVisible(false)
            image.setVisible(false)

            // Set (cancel) action button
            val confirmationDialogCtaCancel =
                this@CameraActivity.getString(R.string.media_camera_exit_confirmation_cta_cancel)
            setActionText(confirmationDialogCtaCancel)
            setActionClickListener(
                CameraClickListener(this@CameraActivity)
            )

            // Set (exit) opposite action button
            val confirmationDialogCtaExit =
                this@CameraActivity.getString(R.string.media_camera_exit_confirmation_cta_exit)
            setNegativeText(confirmationDialogCtaExit)
            negativeButton.setVisible(true)
            setNegativeClickListener(
                CameraCloseClickListener(this@CameraActivity)
            )
        }
    }

    /**
     * Read once from the launching intent. A missing intent or a missing USE_FRONT extra means the
     * back camera is used.
     */
    private val useFront: Boolean by lazy {
        intent?.getBooleanExtra("USE_FRONT", false) ?: false
    }

    /**
     * True while a taken picture is shown as a preview. CaptureListener sets it after a bitmap
     * decodes and clears it on failure, and retake also clears it.
     */
    internal var capturing: Boolean = false

    /**
     * Mirrors camera.flash. The flash button cycles OFF to ON to AUTO and back to OFF.
     */
    private var flashMode: Flash = Flash.OFF

    /**
     * Mirrors camera.facing so the switch button knows which side to flip to.
     */
    private var facing: Facing = Facing.BACK

    private val captureListener =
        CaptureListener(this)

    override fun getLayoutBinding(): CameraPreviewBinding =
        CameraPreviewBinding.bind(
            layoutInflater.inflate(R.layout.media_camera_activity_camera, null, false)
        )

    /**
     * The back button and the close button share this path, so both ask for confirmation during
     * preview.
     */
    override fun onBackPressed() {
        if (capturing) {
            // Show confirmation dialog before leaving
            confirmationDialog.showDialog()
        } else {
            // Use default shit, finish
            super.onBackPressed()
        }
    }

    override fun setupView(bundle: Bundle?) = binding.run {
        window.apply {
            // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing the translucent status flag
            // lets the statusBarColor assignment below take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextColorCompat.getColor(
                this@CameraActivity,
                R.color.black,
            )
        }

        // Inside this block, unqualified facing refers to the camera's property. The last step
        // copies the camera's facing, either FRONT or its existing value, into the activity field,
        // which keeps the switch button's toggle in step.
        camera.apply {
            // Close camera before configuring it
            close()

            // Enable experimental features
            setExperimental(true)

            // Use CAMERA2 as engine
            engine = Engine.CAMERA2

            // Bind lifecycle
            setLifecycleOwner(this@CameraActivity)

            // Set capture listener
            addCameraListener(captureListener)

            // Avoid device orientation
            setUseDeviceOrientation(false)

            // Set initial facing
            if (useFront) {
                // Inside apply this is camera.facing, not the activity field.
                facing = Facing.FRONT
            }

            // Set current facing
            this@CameraActivity.facing = facing
        }

        btnClose.setDefaultDebouncedClickListener {
            onBackPressed()
        }

        btnFlash.setDefaultDebouncedClickListener {
            // Each branch swaps the button icon for the new mode and yields that mode. Any value
            // other than OFF or ON, such as AUTO, wraps back to OFF.
            val flash = when (flashMode) {
                Flash.OFF -> {
                    // From OFF change to ON
                    binding.btnFlash.setImageDrawable(
                        ContextCompatHelper.getDrawable(
                            this@CameraActivity,
                            R.drawable.ic_round_flash_on
                        )
                    )
                    // Set flash
                    Flash.ON
                }
                Flash.ON -> {
                    // From ON change to AUTO
                    binding.btnFlash.setImageDrawable(
                        ContextCompatHelper.getDrawable(
                            this@CameraActivity,
                            R.drawable.ic_round_flash_auto
                        )
                    )
                    // Set flash
                    Flash.AUTO
                }
                else -> {
                    // From AUTO or other change to OFF
                    binding.btnFlash.setImageDrawable(
                        ContextCompatHelper.getDrawable(
                            this@CameraActivity,
                            R.drawable.ic_round_flash_off
                        )
                    )
                    // Set flash
                    Flash.OFF
                }
            }

            // Update flash state
            flashMode = flash
            // The field and the camera are set together so that the next tap starts from the mode
            // the camera now has.
            binding.camera.flash = flash
        }

        btnSwitchCamera.setDefaultDebouncedClickListener {
            // For example, BACK gives FRONT, while FRONT or any other value gives BACK.
            val newFacing = if (facing == Facing.BACK) Facing.FRONT else Facing.BACK

            // Update facing
            facing = newFacing
            binding.camera.facing = newFacing
        }

        btnShutter.setDefaultDebouncedClickListener {
            // The snapshot result arrives later in CaptureListener.onPictureTaken.
            camera.takePictureSnapshot()

            // Disable button while capturing
            btnShutter.isEnabled = false
        }

        btnRetake.setOnClickListener(
            MultiClickListener(
                this@CameraActivity,
                DEFAULT_CODE,
            )
        )
    }

    /**
     * Undoes the preview step: it reopens the camera that was closed there, hides the preview
     * group, re-enables the shutter and clears capturing.
     */
    fun retake() = binding.run {
        // Resume capture session
        camera.open()

        // Hide preview, show camera
        groupPreview.visibility = View.GONE
        btnShutter.isEnabled = true

        // Release lock
        this@CameraActivity.capturing = false
    }

    override fun setupData() {
    }

    override fun setupListener() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only forwards to the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
