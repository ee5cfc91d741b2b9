/*
 * Repository over Api that extends BaseRepository and adds no members.
 */
package com.lorravel.wekaltmansoura

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.network.Api

class MainReposeitry(private val api: Api) : BaseRepository() {
}
