/*
 * Computes, for an IPv6 address typed by the user and a prefix length picked from a spinner, how
 * many addresses the prefix holds and the first and last address of that range, and shows them in
 * a result panel. A button click upper-cases the input and runs validateInput, which sets four
 * error flags and shows a dialog for each failed check. Only when every flag is clear does it run
 * calculateSubnet. That method splits the text into eight groups, expanding "::", pads each to
 * four hex digits, turns the 32 digits into 128 bit characters, keeps the prefix bits, sets the
 * rest to all zeros or all ones, and converts both bit arrays back to colon-separated hex. All
 * working state sits in activity fields shared by these steps, so the colon count from validation
 * is read during parsing and the result strings are cleared after each display.
 */
package com.fennelio.subnetcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

/**
 * Acts as both the screen and the spinner's selection listener, so the chosen prefix text arrives
 * through onItemSelected and is read only when the button is clicked.
 */
public class Ipv6 extends Activity implements AdapterView.OnItemSelectedListener{
    
    private EditText etIp;
    private TextView tvHosts;
    private TextView tvFirst;
    private TextView tvLast;
    private Button bCalculate;
    /**
     * Text of the spinner's current item; it stays null until onItemSelected has run, and then
     * Integer.parseInt throws and the prefix error dialog is shown.
     */
    private String spCidr;
    private Spinner sp;
    private LinearLayout lResult;


    /**
     * Four-bit buffers for the first and last address (strFirst, strLast) and the hex strings
     * built from them; the host strings grow with += and depend on being emptied after each
     * display.
     */
    private String strFirst = "";
    private String strLast = "";
    private String strFirstHost = "";
    private String strLastHost = "";



	 
	/**
	 * The eight groups of the address, copied from oct and left-padded to four hex digits before
	 * conversion to bits.
	 */
	private String oct0;
    private String oct1;
    private String oct2;
    
    private String oct3;
    private String oct4;
    private String oct5;
    private String oct6;
    private String oct7;

    
    private String ip;
    /**
     * Prefix length parsed from spCidr; if parsing fails it keeps the value from the previous
     * click.
     */
    private int cidr;
    /**
     * Number of addresses in the prefix, 2 to the power of (128 - cidr).
     */
    private BigInteger noOfHosts;

    /**
     * Holds the colon count after validateInput, then is reused as the bit position within a
     * nibble while the first address is converted back to hex.
     */
    private int counter = 0;
    /**
     * Next free index in binaryChar while the groups are written out; it ends at 128.
     */
    private int p = 0;
    /**
     * Bit position within a nibble, 1 to 4, while the last address is converted back to hex.
     */
    private int counterLast = 0;
    /**
     * Number of hex digits already written into the current group plus one; at 5 a colon is due.
     */
    private int subCounter = 1;

    /**
     * One flag per check: error1 for the address pattern, error2 for a prefix above 128, error3
     * for an unparsable prefix and error4 for the colon count. Each is set on both branches of its
     * check, so every click re-evaluates all four.
     */
    private boolean error1;
    private boolean error2;
    private boolean error3 = false;
    private boolean error4;

 
    
    /**
     * Groups as typed, or filled with 0000 by the "::" expansion; one slot per address group.
     */
    private String [] oct = new String[8];
    /**
     * One four-character bit string per hex digit, indices 0 to 31 for the 32 digits of a padded
     * address.
     */
    private String [] binary = new String [32];
    
    /**
     * The 128 address bits as '0' and '1' characters, most significant first; every slot is
     * rewritten on each calculation because 32 padded digits give exactly 128 bits.
     */
    private char [] binaryChar = new char[128];
    /**
     * Copies of binaryChar whose host bits are forced to 0 for the first address and to 1 for the
     * last.
     */
    private char [] firstHostChar = new char [128];
    private char [] lastHostChar = new char [128];
    


    /**
     * Binds the views, registers this activity as the spinner listener and attaches the click
     * handler that carries all of the calculation code.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ipv6);
        
        lResult = findViewById(R.id.layout_result_ipv6);
        // The result panel stays hidden until the first successful calculation makes it visible.
        lResult.setVisibility(View.GONE);
        
        sp = findViewById(R.id.sp_ipv6);
        sp.setOnItemSelectedListener(this);
        tvHosts = findViewById(R.id.tv_no_of_hosts);
        tvFirst = findViewById(R.id.tv_first_host);
        tvLast = findViewById(R.id.tv_last_host);

        etIp = findViewById(R.id.et_ipv6);
        
        bCalculate = findViewById(R.id.btn_ipv6_calculate);
        // The anonymous listener holds validateInput, calculateSubnet and the two conversion
        // helpers; they pass data to each other only through the activity's fields.
        bCalculate.setOnClickListener(new View.OnClickListener() {

        	
			public void onClick(View arg0) {
				// Upper-casing lets lower-case input such as 2001:db8::1 pass the pattern, which
				// allows only A to F, and match the upper-case cases in the conversion switches.
				ip = etIp.getText().toString().toUpperCase(Locale.getDefault());
				validateInput();
				// All four flags must be clear; one failed check skips the calculation and leaves
				// any earlier result on screen.
				if (error1 == false && error2 == false && error3 == false && error4 == false){
				    calculateSubnet();
				}
			}
		
				// Runs every check without returning early, so one click with several faults can
				// open several dialogs, one per failed check.
				private void validateInput() {
					
					try{
						// The spinner supplies the prefix as text, so it is parsed here on each
						// click rather than when it is selected.
						cidr = Integer.parseInt(spCidr);
						error3 = false;
					}catch(Exception e){
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv6.this);
						alertDialogBuilder.setTitle("Prefix length error.");
						alertDialogBuilder.setMessage("Invalid prefix length.");
						alertDialogBuilder.setCancelable(true);
						alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertDialogBuilder.create();
				        alertDialogBuilder.show();	
				        error3 = true;
					}
					
					// Each group holds one to four hex digits and only one "::" may stand for empty
					// groups; the input has already been upper-cased before this runs, so letters G
					// to Z, other characters, a lone colon at either end and an empty entry are
					// rejected here.
					if (ip.isEmpty()||!ip.matches("([0-9A-F]{1,4}(:[0-9A-F]{1,4})*)?(::([0-9A-F]{1,4}(:[0-9A-F]{1,4})*)?)?")||
							ip.contains("g")||ip.contains("G")||
							ip.contains("h")||ip.contains("H")||ip.contains("i")||
							ip.contains("I")||ip.contains("j")||ip.contains("J")||
							ip.contains("k")||ip.contains("K")||ip.contains("l")||
							ip.contains("L")||ip.contains("m")||ip.contains("M")||
							ip.contains("n")||ip.contains("N")||ip.contains("o")||
							ip.contains("O")||ip.contains("p")||ip.contains("P")||
							ip.contains("q")||ip.contains("Q")||ip.contains("r")||
							ip.contains("R")||ip.contains("s")||ip.contains("S")||
							ip.contains("t")||ip.contains("T")||ip.contains("u")||
							ip.contains("U")||ip.contains("v")||ip.contains("V")||
							ip.contains("w")||ip.contains("W")||ip.contains("x")||
							ip.contains("X")||ip.contains("y")||ip.contains("Y")||
							ip.contains("z")||ip.contains("Z"))
					{
						// The dialog only informs the user; its OK button just closes it, and the
						// flag set below is what stops the calculation.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv6.this);
						alertDialogBuilder.setTitle("IP address error.");
						alertDialogBuilder.setMessage("Invalid IP address.");
						alertDialogBuilder.setCancelable(true);
						alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertDialogBuilder.create();
				        alertDialogBuilder.show();	
				        Log.e("Hex eror", "Hex error");
				        error1 = true;
					}else{
						error1 = false;
					}
					

					// Seven colons separate eight written groups, or seven when "::" stands for one
					// zero group; six is the count left when "::" replaces two groups, so six
					// without "::" is rejected, as is any other count.
					counter = 0;
					// Both colons of "::" are counted, so 2001:DB8::1 gives 3 and is rejected,
					// while 2001:DB8:0:0:0:0::1 gives 7 and passes.
					for (int i = 0; i < ip.length(); i++) {
						if (ip.charAt(i) == ':') {
							counter ++;
						}
					}
					
					// && binds tighter than ||, so this reads counter == 7, or counter == 6
					// together with a "::".
					if (counter == 7 || counter == 6 && ip.contains("::")){
						error4 = false;
					}else{
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv6.this);
						alertDialogBuilder.setTitle("IP address error.");
						alertDialogBuilder.setMessage("Invalid IP address.");
						alertDialogBuilder.setCancelable(true);
						alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertDialogBuilder.create();
				        alertDialogBuilder.show();	
				        error4 = true;
					}
					

					// A prefix cannot be longer than the 128 bits of an address.
					if (cidr > 128){
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv6.this);
						alertDialogBuilder.setTitle("Prefix length error.");
						alertDialogBuilder.setMessage("Invalid prefix length.");
						alertDialogBuilder.setCancelable(true);
						alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertDialogBuilder.create();
				        alertDialogBuilder.show();	
				        error2 = true;
					}else{
						error2 = false;
					}

				}

				// Expands the validated text into eight groups, converts them to bits, derives the
				// first and last address and the address count, shows them, then clears the
				// accumulated strings for the next click.
				private void calculateSubnet() {
						
					// The parsing loop appends with +=, so each slot must start empty or groups
					// from a previous click would be prefixed to the new ones.
					for (int i = 0; i < oct.length; i++) {
		        		oct[i] = "";
		        	}

					// j indexes the group being built. A single colon moves to the next group.
					// "::" consumes both colons and fills two groups with 0000 when there are six
					// colons, so 1:2:3:4:5::8 still ends with 8 in oct[7], and one group when
					// there are seven, as in 1:2:3:4:5:6::8.
					int j = 0;
					// The pattern only allows a colon as the last character when the text ends in
					// "::", and then charAt(i+1) is read at the first colon of the pair, so the
					// index stays in range.
					for (int i = 0; i < ip.length(); i++) {
						if (ip.charAt(i)!= ':') {
							oct [j] += ip.charAt(i);
                        }else{
                        	// "::" is expanded into the missing zero groups
                        	if (ip.charAt(i+1) == ':'){
                        		// Skips the second colon so the loop does not treat it as another
                        		// group separator.
                        		i++;
                        		j++;
                        		oct [j] = "0000";
                        		// counter still holds the colon count from validateInput here;
                        		// this method overwrites it later, so this read must come first.
                        		if (counter == 6){
                        			j++;
                        			oct [j] = "0000";
                        		}
                        		// Moves past the inserted zero groups to the slot for the group
                        		// that follows "::".
                        		j++;
                        	}else{
                            	// A single colon ends the current group.
                            	j++;
                        	}

						}
					}

					// The groups are copied into the named fields, which the padding below
					// rewrites one by one.
					oct0 = oct[0];
					oct1 = oct[1];
					oct2 = oct[2];
					oct3 = oct[3];
					oct4 = oct[4];
					oct5 = oct[5];
					oct6 = oct[6];
					oct7 = oct[7];


		        	// Each group is left-padded with zeros to four hex digits so that it later
		        	// yields exactly 16 bits: DB8 becomes 0DB8 and an empty group becomes 0000.
		        	// Padding only lengthens, so a group of four digits is kept as it is.
		        	if (oct0.length()!=4){
	                	int len = oct0.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct0 = temp + oct0;
	                }
		        	
		        	if (oct1.length()!=4){
	                	int len = oct1.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct1 = temp + oct1;
	                }
		        	
		        	if (oct2.length()!=4){
	                	int len = oct2.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct2 = temp + oct2;
	                }
		        	
		        	if (oct3.length()!=4){
	                	int len = oct3.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct3 = temp + oct3;
	                }
		        	
		        	if (oct4.length()!=4){
	                	int len = oct4.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct4 = temp + oct4;
	                }
		        	
		        	if (oct5.length()!=4){
	                	int len = oct5.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct5 = temp + oct5;
	                }
		        	
		        	if (oct6.length()!=4){
		                	int len = oct6.length();
		                	int add = 4-len;
		                	String temp = "";
		                	for (int i = 0; i < add; i++) {
								temp+="0";
							}
		                oct6 = temp + oct6;
		            }
		        	
		        	if (oct7.length()!=4){
	                	int len = oct7.length();
	                	int add = 4-len;
	                	String temp = "";
	                	for (int i = 0; i < add; i++) {
							temp+="0";
						}
	                	oct7 = temp + oct7;
	                }
		        	

                    // Each call writes one binary entry per digit and returns the next index, so i
                    // runs 0, 4, 8 up to 32; the last call's return value is not needed.
                    int i;
                    i = 0;
                    i = calculateBinary(oct0, i);
                    i = calculateBinary(oct1, i);
                    i = calculateBinary(oct2, i);
                    i = calculateBinary(oct3, i);
                    i = calculateBinary(oct4, i);
                    i = calculateBinary(oct5, i);
                    i = calculateBinary(oct6, i);
                    calculateBinary(oct7, i);


		    // Same chaining over binaryChar: each four-digit group adds 16 bits, so p runs 0, 16,
		    // 32 up to 128. This relies on the padding above; a three-digit group would shift
		    // every later bit.
		    p = 0;
	        p = calculateBinaryChar(oct0, p);
	        p = calculateBinaryChar(oct1, p);
	        p = calculateBinaryChar(oct2, p);
	        p = calculateBinaryChar(oct3, p);
	        p = calculateBinaryChar(oct4, p);
	        p = calculateBinaryChar(oct5, p);
	        p = calculateBinaryChar(oct6, p);
	        p = calculateBinaryChar(oct7, p);
	        

	        // Math.pow returns a double, which holds every power of two up to 2^128 exactly, so
	        // the BigInteger is exact: cidr 64 gives 18446744073709551616 and cidr 128 gives 1.
	        noOfHosts = new BigDecimal(Math.pow(2, 128 - cidr)).toBigInteger();
	        

            // The first cidr bits are the network part and are identical in both addresses; with
            // cidr 48 that is the first three groups.
            for(int w = 0; w < cidr;w++){
                firstHostChar[w] = binaryChar[w];
                lastHostChar[w] = binaryChar[w];
                }
            // Every remaining bit is a host bit: all zeros give the first address and all ones the
            // last, so 2001:DB8:1234::/48 yields 2001:0DB8:1234:0000:0000:0000:0000:0000 to
            // 2001:0DB8:1234:FFFF:FFFF:FFFF:FFFF:FFFF.
            for(int w = cidr; w < binaryChar.length;w++){
                firstHostChar[w] = '0';
                lastHostChar[w] = '1';
            }

	        
            // counter is reused from here as the position, 1 to 4, of the next bit inside its
            // nibble; subCounter starts at 1 because no digit of the first group is written yet.
            counter = 1;
            subCounter = 1;
            for (int w = 0; w < firstHostChar.length; w++) {
            	// After four digits subCounter is 5, so a colon goes in before the next bit; after
            	// the 128th bit the loop ends before this check, so no trailing colon appears.
            	if (subCounter == 5){
            		strFirstHost+=":";
            		subCounter = 1;
            	}
                // Bits collect in strFirst until counter reaches 4: at w = 3 the first nibble is
                // complete and is looked up as one hex digit, so bits 0010 append "2".
                if (counter % 4 == 0){
                    strFirst += firstHostChar[w];
                    
                    if (strFirst.equals("0000")){
                    	strFirstHost += "0";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0001")){
                    	strFirstHost += "1";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0010")){
                    	strFirstHost += "2";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0011")){
                    	strFirstHost += "3";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0100")){
                    	strFirstHost += "4";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0101")){
                    	strFirstHost += "5";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0110")){
                    	strFirstHost += "6";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("0111")){
                    	strFirstHost += "7";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1000")){
                    	strFirstHost += "8";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1001")){
                    	strFirstHost += "9";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1010")){
                    	strFirstHost += "A";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1011")){
                    	strFirstHost += "B";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1100")){
                    	strFirstHost += "C";
                        subCounter++;
                        
                    }else if (strFirst.equals("1101")){
                    	strFirstHost += "D";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1110")){
                    	strFirstHost += "E";
                    	subCounter++;
                    	
                    }else if (strFirst.equals("1111")){
                    	strFirstHost += "F";
                    	subCounter++;
                    	
                    }
                    // Clearing the buffer and resetting counter makes the next bit start a new
                    // nibble.
                    strFirst = "";
                    counter = 1;

                }else{
                    strFirst += firstHostChar[w];
                    counter++;
                }
            }

            // The last address is converted the same way with its own counter. Both strings keep
            // all 32 digits with leading zeros; no group is shortened and no run of zeros becomes
            // "::".
            counterLast = 1;
            subCounter = 1;
            for (int w = 0; w < lastHostChar.length; w++) {
            	if (subCounter == 5){
            		strLastHost+=":";
            		subCounter = 1;
            	}
                if (counterLast % 4 == 0){
                	strLast += lastHostChar[w];
                    
                    
                    if (strLast.equals("0000")){
                    	strLastHost += "0";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0001")){
                    	strLastHost += "1";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0010")){
                    	strLastHost += "2";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0011")){
                    	strLastHost += "3";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0100")){
                    	strLastHost += "4";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0101")){
                    	strLastHost += "5";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0110")){
                    	strLastHost += "6";
                    	subCounter++;
                    	
                    }else if (strLast.equals("0111")){
                    	strLastHost += "7";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1000")){
                    	strLastHost += "8";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1001")){
                    	strLastHost += "9";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1010")){
                    	strLastHost += "A";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1011")){
                    	strLastHost += "B";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1100")){
                    	strLastHost += "C";
                        subCounter++;
                        
                    }else if (strLast.equals("1101")){
                    	strLastHost += "D";
                    	subCounter++;
                    	
                    }else if (strLast.equals("1110")){
                    	strLastHost += "E";
                    	subCounter++;
				
                    }else if (strLast.equals("1111")){
                    	strLastHost += "F";
                    	subCounter++;
                    	
                    }
                	strLast = "";
                    counterLast = 1;
				
                } else{
                	strLast += lastHostChar[w];
                	counterLast++;
                }

            }
                

	  
            // Logs both addresses at debug level before they are displayed.
            Log.d("First host", strFirstHost);
            Log.d("Last Host", strLastHost);
            
            // noOfHosts can reach 2^128, beyond the range of long, so it is shown through the
            // BigInteger's own string form.
            tvHosts.setText(noOfHosts.toString());
            tvFirst.setText(strFirstHost);
            tvLast.setText(strLastHost);
            
            // Shown after the texts are set, so the panel never appears with empty fields.
            lResult.setVisibility(View.VISIBLE);

            // strFirstHost and strLastHost are built with +=, so they must be emptied here or the
            // next click would append a second address to the first.
            oct0 = "";
            oct1 = "";
            oct2 = "";
            oct3 = "";
            for (int w = 0; w < oct.length; w++) {
            	oct[w] = "";
            }
            

            // Empties every binary entry; calculateBinary clears each slot again before writing
            // it.
            for (int w = 0; w < binary.length; w++) {
            	binary[w] = "";
            }
            	strFirstHost = "";
            	strLastHost = "";
        }
				
		// Writes the four-bit pattern of each hex digit of oct into binary starting at index i and
		// returns the index after the last digit written; a character outside 0 to 9 and A to F
		// matches no case and leaves i unchanged.
		private int calculateBinary(String oct, int i) {
			
			for (int a = 0; a < oct.length(); a++) {
                char c = oct.charAt(a);
                // Clearing first means the += below leaves exactly one four-character pattern in
                // the slot, even when a previous calculation filled it.
                binary[i] = "";
                switch(c){
                case '0':  binary[i] += "0000";
                    i++;
                               break;
                case '1':  binary[i] += "0001";
                    i++;
                               break;
                case '2':  binary[i] += "0010";
                    i++;
                               break;
                case '3':  binary[i] += "0011";
                    i++;
                               break;
                case '4':  binary[i] += "0100";
                    i++;
                               break;
                case '5':  binary[i] += "0101";
                    i++;
                               break;
                case '6':  binary[i] += "0110";
                    i++;
                               break;
                case '7':  binary[i] += "0111";
                    i++;
                               break;
                case '8':  binary[i] += "1000";
                    i++;
                               break;
                case '9':  binary[i] += "1001";
                    i++;
                               break;
                case 'A':  binary[i] += "1010";
                    i++;
                               break;
                case 'B':  binary[i] += "1011";
                    i++;
                               break;
                case 'C':  binary[i] += "1100";
                    i++;
                               break;
                case 'D':  binary[i] += "1101";
                    i++;
        	       		  break;
                case 'E':  binary[i] += "1110";
                    i++;
                               break;
                case 'F':  binary[i] += "1111";
                    i++;
    					   break;
            }
		}
			return i;
	}
		
		// Writes four bit characters per hex digit into binaryChar from position p, most
		// significant bit first, and returns the position after the last one; D, for example,
		// becomes 1, 1, 0, 1.
		private int calculateBinaryChar(String oct, int p) {
			
			for (int a = 0; a < oct.length(); a++) {
	            char c = oct.charAt(a);
	            switch(c){
               	case '0':
                    
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;

                    break;
                case '1':
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
			               break;
                case '2':
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
			               break;
                case '3':
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;

			               break;
                case '4': 
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;

			               break;
                case '5': 
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;

			               break;
                case '6':
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
			               break;
                case '7':
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
			               break;
                case '8':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
			               break;
                case '9':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
				       break;
                case 'A':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
			               break;
                case 'B':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;

			               break;
                case 'C':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
	        		  break;
                case 'D':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
			               break;
                case 'E':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '0';
                    p += 1;
			               break;
                case 'F':
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
                    binaryChar[p] = '1';
                    p += 1;
					   break;
	            }
			}
			return p;
		}
        });
    }

	/**
	 * Stores the selected item's text; it is parsed only when Calculate is clicked, so changing
	 * the spinner alone does not refresh the result.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		spCidr = parent.getItemAtPosition(position).toString();
		
	}

	/**
	 * With no selection the last stored prefix text is kept.
	 */
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
