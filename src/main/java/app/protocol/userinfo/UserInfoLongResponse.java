/*
 * Wraps a received unit so user-info replies can be read as long arrays.
 */
package app.protocol.userinfo;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class UserInfoLongResponse extends LongArrayResponse {
    public UserInfoLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
