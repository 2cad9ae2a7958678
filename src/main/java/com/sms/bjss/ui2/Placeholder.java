package com.sms.bjss.ui2;

/**
 * Package-private class with no members or behaviour.
 */
class Placeholder {
}
