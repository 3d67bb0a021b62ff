package com.welvirel.app.iczoom.model.apply;

import com.welvirel.app.iczoom.model.LoginData2;

/**
 * The sub-fields of an application floor: a reply whose datas is a list of names, the same shape
 * as LoginData2.
 */
public class ApplyChildrenData extends LoginData2 {
}
