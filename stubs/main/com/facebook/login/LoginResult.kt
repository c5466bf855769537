// Stand-in for the Facebook Login SDK (com.facebook), which no registry here serves: only the
// members this program calls. A test account signs in; see LoginManager.testOutcome.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
