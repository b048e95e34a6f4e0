package com.pelviza.core.model.msg

// have finish login interface
class LoginSuccessMessage()
