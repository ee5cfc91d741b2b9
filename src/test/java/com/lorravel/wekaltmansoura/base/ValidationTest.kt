/*
 * Checks the validators of the base package with accepted and rejected inputs for phone, free
 * text, email and password.
 */
package com.lorravel.wekaltmansoura.base

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    @Test
    fun phoneNeedsALeadingZeroAndExactlyTheRequiredDigits() {
        assertTrue(validPhone("01012345678", 11))
        // With a required length of 11, ten digits fail, a leading 1 fails, and a letter in the
        // last place fails.
        assertFalse(validPhone("0101234567", 11))
        assertFalse(validPhone("11012345678", 11))
        assertFalse(validPhone("0101234567a", 11))
    }

    @Test
    fun stringNeedsAVisibleCharacter() {
        assertTrue(validString(" a "))
        assertFalse(validString("   "))
        assertFalse(validString(null))
    }

    @Test
    fun emailFollowsTheAddressPattern() {
        assertTrue(validEmail("user@shop.com"))
        assertFalse(validEmail("user@"))
        assertFalse(validEmail(" "))
    }

    @Test
    fun passwordNeedsEightCharactersWithALetterAndADigit() {
        assertTrue(validPassword("abc12345"))
        assertFalse(validPassword("abcdefgh"))
        // "abcdefgh" has no digit and "abc1234" has only seven characters.
        assertFalse(validPassword("abc1234"))
    }
}
