package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The host of a task's detail page. Reading model before the page has set it fails. */
class TaskDetailHost {
    lateinit var model: ViewModel
}
