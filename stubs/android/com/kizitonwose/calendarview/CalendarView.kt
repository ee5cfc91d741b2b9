// Stand-in for com.kizitonwose.calendarview's CalendarView (served only by JitPack, which is not
// reachable). Only a binding class uses it, so it only has to inflate: it shows nothing.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CalendarView(context: Context, attrs: AttributeSet?) : View(context, attrs)
