/*
 * An empty Fragment subclass that adds no behaviour of its own.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
