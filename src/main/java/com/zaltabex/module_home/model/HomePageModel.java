package com.zaltabex.module_home.model;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;

/** The shift calendar's model; the calendar screen keeps its data in the database. */
public class HomePageModel extends BaseViewModel2 {
}
