package com.mall.tenantmall.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The scope of the directory's category loads (CategoryFragment): a load started in it ends when
 * the activity is gone.
 */
class CategoryViewModel : ViewModel()
