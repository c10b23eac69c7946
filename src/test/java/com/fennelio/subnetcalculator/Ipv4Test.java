/*
 * Tests the IPv4 screen end to end: each press types an address, picks a prefix and clicks
 * Calculate through Screen, then the test compares the dialog titles raised and the eight result
 * texts. One screen serves a whole test, so each press sees what earlier presses left.
 */
package com.fennelio.subnetcalculator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ipv4Test {
    private final Ipv4 screen = Screen.start(Ipv4.class);

    private List<String> press(String address, String prefix) {
        // An empty list means the press raised no dialog; otherwise it holds the new dialogs'
        // titles in order.
        return Screen.press(screen, R.id.et_ipSubnet, address, R.id.sp_cidr, prefix, R.id.btn_calculate);
    }

    /** Mask, subnet count, host count, block size, subnet id, first, last and broadcast address. */
    private List<String> results() {
        return Screen.texts(screen, R.id.tv_subnet_mask, R.id.tv_subnet_no_result, R.id.tv_hosts_no_result,
                R.id.tv_block_size_result, R.id.tv_subnet_id_result, R.id.tv_first_result,
                R.id.tv_last_result, R.id.tv_broadcast_id_result);
    }

    /**
     * A valid IPv4 press must reveal both the IPv4 and IPv6 result layouts, and a failed one
     * leaves both gone.
     */
    private void assertResultVisibility(int visibility) {
        assertEquals(visibility, screen.findViewById(R.id.layout_results).getVisibility());
        assertEquals(visibility, screen.findViewById(R.id.layout_result_ipv6).getVisibility());
    }

    @Test
    public void calculatesTheSubnetOfAnAddress() {
        assertResultVisibility(View.GONE);
        assertEquals(Collections.emptyList(), press("192.168.1.10", "24"));
        assertResultVisibility(View.VISIBLE);
        // For /24, 8 host bits give 2^8 - 2 = 254 hosts and a block of 256, while the subnet count
        // is 2^24 = 16777216.
        assertEquals(asList("255.255.255.0", "16777216", "254", "256", "192.168.1.0", "192.168.1.1",
                "192.168.1.254", "192.168.1.255"), results());
    }

    @Test
    public void eachMaskShapeGivesTheRangeHoldingTheAddress() {
        press("10.20.30.40", "12");
        assertEquals(asList("255.240.0.0", "4096", "1048574", "16", "10.16.0.0", "10.16.0.1",
                "10.31.255.254", "10.31.255.255"), results());
        press("172.16.5.4", "16");
        assertEquals(asList("255.255.0.0", "65536", "65534", "256", "172.16.0.0", "172.16.0.1",
                "172.16.255.254", "172.16.255.255"), results());
        press("172.16.21.4", "20");
        assertEquals(asList("255.255.240.0", "1048576", "4094", "16", "172.16.16.0", "172.16.16.1",
                "172.16.31.254", "172.16.31.255"), results());
        press("192.168.1.100", "26");
        assertEquals(asList("255.255.255.192", "67108864", "62", "64", "192.168.1.64", "192.168.1.65",
                "192.168.1.126", "192.168.1.127"), results());
    }

    @Test
    public void eachMistakeShowsItsDialogAndNoResult() {
        // contains only requires the expected title among the new dialogs; first octets 0 and 127
        // give the loopback title, 224 and 255 give the invalid entry title.
        assertTrue(press("192.168.1.10", "CIDR").contains("Incorrect CIDR value"));
        assertTrue(press("", "24").contains("Incorrect IP address"));
        assertTrue(press("19216811", "24").contains("Incorrect IP address"));
        assertTrue(press("192.168.1-1.10", "24").contains("Incorrect IP address"));
        assertTrue(press("0.1.2.3", "24").contains("Loopback Address"));
        assertTrue(press("127.0.0.1", "24").contains("Loopback Address"));
        assertTrue(press("224.0.0.1", "24").contains("Invalid entry"));
        assertTrue(press("255.1.1.1", "24").contains("Invalid entry"));
        assertTrue(press("1.2.3.4.5", "24").contains("Invalid IP address"));
        assertTrue(press("1.2.3", "24").contains("Invalid IP address"));
        // No press here succeeds, so the results stay hidden.
        assertResultVisibility(View.GONE);
    }

    @Test
    public void everyPressParsesTheAddressAfresh() {
        assertEquals(Collections.emptyList(), press("1.2.3.4", "8"));
        assertEquals(asList("255.0.0.0", "256", "16777214", "256", "1.0.0.0", "1.0.0.1", "1.255.255.254",
                "1.255.255.255"), results());

        assertEquals(asList("Incorrect CIDR value"), press("10.0.0.1", "CIDR"));
        assertEquals(Collections.emptyList(), press("10.0.0.1", "8"));
        assertEquals(asList("10.0.0.0", "10.0.0.1", "10.255.255.254", "10.255.255.255"),
                results().subList(4, 8));

        assertEquals(asList("Loopback Address"), press("127.0.0.1", "8"));
        assertEquals(asList("Invalid entry"), press("230.1.1.1", "8"));
        assertEquals(asList("10.0.0.0", "10.0.0.1", "10.255.255.254", "10.255.255.255"),
                results().subList(4, 8));
    }
}
