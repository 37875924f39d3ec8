/*
 * Model type that adds no members of its own to BaseModel.
 */
package com.galrilix.meet.mvvm.model;

import com.evtevex.utils.base.BaseModel;

public class PersonalModel extends BaseModel {
}
