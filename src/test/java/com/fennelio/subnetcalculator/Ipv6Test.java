/*
 * Tests the IPv6 screen the same way, comparing each press's dialog titles with the address count
 * and the prefix's first and last addresses. Results always come back as eight upper-case
 * four-digit groups, whatever case or short form was typed.
 */
package com.fennelio.subnetcalculator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ipv6Test {
    private final Ipv6 screen = Screen.start(Ipv6.class);

    private List<String> press(String address, String prefix) {
        return Screen.press(screen, R.id.et_ipv6, address, R.id.sp_ipv6, prefix, R.id.btn_ipv6_calculate);
    }

    /** Number of addresses, first and last address. */
    private List<String> results() {
        return Screen.texts(screen, R.id.tv_no_of_hosts, R.id.tv_first_host, R.id.tv_last_host);
    }

    private int resultVisibility() {
        return screen.findViewById(R.id.layout_result_ipv6).getVisibility();
    }

    @Test
    public void calculatesTheRangeOfAPrefix() {
        assertEquals(View.GONE, resultVisibility());
        assertEquals(Collections.emptyList(), press("2001:0db8:0000:0000:0000:0000:0000:0001", "64"));
        assertEquals(View.VISIBLE, resultVisibility());
        // A /64 leaves 64 host bits, so the count is 2^64 = 18446744073709551616 and the last
        // address sets the low four groups to FFFF.
        assertEquals(asList("18446744073709551616", "2001:0DB8:0000:0000:0000:0000:0000:0000",
                "2001:0DB8:0000:0000:FFFF:FFFF:FFFF:FFFF"), results());
    }

    @Test
    public void doubleColonStandsForTheMissingZeroGroups() {
        // Six groups plus "::" expand to eight by filling two zero groups; at /125 the low three
        // bits vary, so ABCD gives ABC8 first and ABCF last, eight addresses.
        assertEquals(Collections.emptyList(), press("fe80:1:2:3:4::abcd", "125"));
        assertEquals(asList("8", "FE80:0001:0002:0003:0004:0000:0000:ABC8",
                "FE80:0001:0002:0003:0004:0000:0000:ABCF"), results());
        // Here "::" fills one group, and /128 leaves a single address, first and last alike.
        assertEquals(Collections.emptyList(), press("1:2:3:4:5:6::8", "128"));
        assertEquals(asList("1", "0001:0002:0003:0004:0005:0006:0000:0008",
                "0001:0002:0003:0004:0005:0006:0000:0008"), results());
    }

    @Test
    public void eachMistakeShowsItsDialogAndNoResult() {
        String address = "2001:0db8:0000:0000:0000:0000:0000:0001";
        assertEquals(asList("Prefix length error."), press(address, "Prefix"));
        // An empty field raises two dialogs with the same title.
        assertEquals(asList("IP address error.", "IP address error."), press("", "64"));
        assertEquals(asList("IP address error."), press("2001:0db8:0000:0000:0000:0000:0000:000g", "64"));
        // This short form is expected to be rejected, as are nine groups, a trailing colon, a
        // five-digit group and a prefix suffix typed into the field.
        assertEquals(asList("IP address error."), press("2001:db8::1", "64"));
        assertEquals(asList("IP address error."), press(address + ":1", "64"));
        assertEquals(asList("IP address error."), press("1:2:3:4:5:6:7:", "64"));
        assertEquals(asList("IP address error."), press("2001:0db80:0:0:0:0:0:1", "64"));
        assertEquals(asList("IP address error."), press("2001:db8:0:0:0:0:0:1/64", "64"));
        assertEquals(View.GONE, resultVisibility());
    }

    @Test
    public void aPressAfterNoPrefixCalculates() {
        assertEquals(asList("Prefix length error."), press("2001:db8:1:2:3:4:5:6", "Prefix"));
        assertEquals(Collections.emptyList(), press("2001:0db8:0000:0000:0000:0000:0000:0001", "64"));
        assertEquals(asList("18446744073709551616", "2001:0DB8:0000:0000:0000:0000:0000:0000",
                "2001:0DB8:0000:0000:FFFF:FFFF:FFFF:FFFF"), results());
    }
}
