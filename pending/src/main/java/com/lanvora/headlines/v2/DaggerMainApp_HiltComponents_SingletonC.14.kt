package com.lanvora.headlines.v2

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Holds the three enclosing components so the built fragment component shares them instead of
   * creating its own.
   */
  class FragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.FragmentC.Builder {
    private var fragment: Fragment? = null

    /**
     * Each call creates a new `FragmentCImpl`. It reuses the same parent component instances this
     * builder was given.
     */
    override fun build(): FragmentComponent {
      // The fragment goes only to `Preconditions.a`. `FragmentCImpl` receives just the parent
      // components, so it never holds the fragment.
      Preconditions.a(Fragment::class.java, fragment)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Returns this builder so calls can be chained. Calling it again replaces the earlier
     * fragment.
     */
    override fun a(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }
  }

  class ViewWithFragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl
  ) : MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private var view: View? = null

    override fun build(): ViewWithFragmentComponent {
      Preconditions.a(View::class.java, view)
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl)
    }

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }
  }

  class ViewCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : MainApp_HiltComponents.ViewC.Builder {
    private var view: View? = null

    override fun build(): ViewComponent {
      Preconditions.a(View::class.java, view)
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }
  }

  /**
   * No activity component is taken here, so the view-model component is built from the singleton
   * and retained components only.
   */
  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ViewModelC.Builder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun build(): ViewModelComponent {
      // Both values are handed to `Preconditions.a` before the component is created, though only
      // the handle is passed on.
      Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
      Preconditions.a(ViewModelLifecycle::class.java, viewModelLifecycle)
      // The `!!` throws NullPointerException if no handle was set or it was set to null. Of all
      // the values these builders collect, only this one is passed into the component it builds.
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }

    override fun a(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * The argument is typed `RetainedLifecycleImpl` but is stored in a `ViewModelLifecycle` field.
     */
    override fun b(viewModelLifecycle: RetainedLifecycleImpl?): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }
  }

  class ServiceCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : MainApp_HiltComponents.ServiceC.Builder {
    private var service: Service? = null

    override fun build(): ServiceComponent {
      Preconditions.a(Service::class.java, service)
      return ServiceCImpl(singletonCImpl)
    }

    override fun a(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }
  }

  class ActivityRetainedCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : MainApp_HiltComponents.ActivityRetainedC.Builder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun
        a(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      // The holder is checked here but not passed to `ActivityRetainedCImpl`.
      Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MainApp_HiltComponents.ActivityC.Builder {
    private var activity: Activity? = null

    override fun a(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): ActivityComponent {
      Preconditions.a(Activity::class.java, activity)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ViewWithFragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl
  ) : MainApp_HiltComponents.ViewWithFragmentC() {
    /**
     * Refers to this same instance.
     */
    private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
  }
}
