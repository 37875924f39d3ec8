package com.evtevex.utils.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evtevex.utils.databinding.DialogPrivatePhotoCoinBinding

/**
 * 发私密照前设置查看所需金币的弹窗：确定后以 322 返回 num（金币）和 path（图片路径）
 */
class ActivityDialog : Activity() {

    private val step = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPrivatePhotoCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("path")
        if (binding.et.text.isNullOrEmpty()) binding.et.setText(step.toString())
        fun coin() = binding.et.text.toString().toIntOrNull() ?: 0
        binding.btUp.setOnClickListener { binding.et.setText((coin() + step).toString()) }
        binding.btDown.setOnClickListener { binding.et.setText(maxOf(step, coin() - step).toString()) }
        binding.ivClose.setOnClickListener { finish() }
        binding.diaTvSure.setOnClickListener {
            if (coin() <= 0 || path.isNullOrEmpty()) return@setOnClickListener
            setResult(322, Intent().putExtra("num", coin().toString()).putExtra("path", path))
            finish()
        }
    }
}
