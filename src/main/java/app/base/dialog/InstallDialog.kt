/*
 * Non-cancelable themed alert dialog showing install progress from an inflated layout. Callers
 * push progress through updateProgress, which sets the bar as given and labels it with a percent
 * sign, e.g. 42 becomes "42%".
 */
package app.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.layout.DialogInstallBinding
import com.redstone.maps.house.lucky.block.R

class InstallDialog(context: Context) : AlertDialog(
        context,
        R.style.DialogTheme) {
    val binding: DialogInstallBinding = DialogInstallBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(false)
        setView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        binding.progressInstall.progress = progress
        binding.textPercentage.text = "$progress%"
    }


}
