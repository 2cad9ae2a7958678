/*
 * Empty package-private class with no members or behaviour.
 */
package com.sms.bjss.adapter;

class Placeholder {
}
