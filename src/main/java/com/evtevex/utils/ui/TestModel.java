package com.evtevex.utils.ui;

import com.evtevex.utils.base.BaseModel;
import com.evtevex.utils.bean.NearbyDataEntity;
import com.evtevex.utils.listener.ModelListener;

import java.util.HashMap;

/**
 * 测试 model
 */
public class TestModel extends BaseModel {

	/**
	 * 空实现
	 */
	public void getFmList(HashMap<String, String> map, ModelListener<NearbyDataEntity> listener) {
	}
}
