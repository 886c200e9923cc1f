/*
 * Checks that BLEErrorInfo splits a packed long into a component code and an error from that
 * component's own family.
 */
package app.ble.error

import app.device.errorcodes.ErrorCode
import app.device.errorcodes.LookupError
import app.device.errorcodes.ModeCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BLEErrorInfoTest {

    /**
     * The component goes in the upper 32 bits and the error in the lower; for example component 2
     * with error 5 gives 0x0000000200000005. A negative error would sign-extend and overwrite the
     * upper half, so errors here must be non-negative.
     */
    private fun packed(component: Int, error: Int) = (component.toLong() shl 32) or error.toLong()

    @Test
    fun decodesComponentAndErrorOfTheLoggerErrorList() {
        val info = BLEErrorInfo(packed(ModeCode.GA.toInt(), ErrorCode.SCENARIO_NOT_RUNNING.toInt()))
        assertEquals(ModeCode.GA, info.componentCode)
        assertEquals(ErrorCode.SCENARIO_NOT_RUNNING, info.errorType)

        val lookup = BLEErrorInfo(packed(ModeCode.LML.toInt(), LookupError.SN_NOT_FOUND.toInt()))
        // A different component decodes into a different error family, here LookupError instead of
        // ErrorCode.
        assertEquals(LookupError.SN_NOT_FOUND, lookup.errorType)
    }

    @Test
    fun componentWithoutErrorFamilyLeavesTheErrorUnknown() {
        val info = BLEErrorInfo(packed(ModeCode.SS.toInt(), 5))
        assertEquals(ModeCode.SS, info.componentCode)
        // SS has no error family, so the raw 5 maps to nothing and errorType stays null while the
        // component is still decoded.
        assertNull(info.errorType)
    }
}
