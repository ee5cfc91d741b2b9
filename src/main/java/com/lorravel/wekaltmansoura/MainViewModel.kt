/*
 * ViewModel that holds a MainReposeitry and declares no other state.
 */
package com.lorravel.wekaltmansoura

import androidx.lifecycle.ViewModel

class MainViewModel (val repository: MainReposeitry) : ViewModel(){

}
