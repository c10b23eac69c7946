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

/**
 * Screen that reads an IPv4 address and a CIDR prefix from the spinner, validates them, then shows
 * the subnet mask, subnet and host counts, block size and the address range.
 */
public class Ipv4 extends Activity implements AdapterView.OnItemSelectedListener {
	// UI controls
	private TextView tvSubnet, tvHosts, tvBlock, tvSubnetId, tvFirst,
			 tvLast, tvBroadcast, tvSubnetMask;
	private EditText ipSubnet;
	private Spinner sp;
	private Button bCalculate;
	private LinearLayout layout, layoutResult;
	
	// Values obtained from UI widgets
	private String ip, cidr;
	
	// Processed values
	private char[] octet;
	/**
	 * Text of each octet as typed, so it has exactly four slots; a fifth octet's index throws, and
	 * the parse loop catches that.
	 */
	private String[] oct = new String[4];
	/**
	 * True means the next non-dot character starts a new octet rather than extending the current
	 * one.
	 */
	private boolean flag = true;
	private int oct0, oct1, oct2, oct3, cidrValue, dotCounter;
	
	private long subnetNo, hostNo, blockSize;
	private int subnet0, subnet1, subnet2, subnet3;
	
	private int last;
	private String subnetId, firstHost, lastHost, broadcastId;
	
	// Input validators
	private boolean error1, error2, error3, error4, error5, index, dotError;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ipv4);
		
		// assign UI controls to objects
		ipSubnet = findViewById(R.id.et_ipSubnet);
		sp = findViewById(R.id.sp_cidr);
		bCalculate = findViewById(R.id.btn_calculate);
		sp.setOnItemSelectedListener(this);
		layout = findViewById(R.id.layout_results);
		layoutResult = findViewById(R.id.layout_result_ipv6);		
		// TextViews for displaying result
		tvSubnet = findViewById(R.id.tv_subnet_no_result);
		tvHosts = findViewById(R.id.tv_hosts_no_result);
		tvBlock = findViewById(R.id.tv_block_size_result);
		tvSubnetId = findViewById(R.id.tv_subnet_id_result);
		tvFirst = findViewById(R.id.tv_first_result);
		tvLast = findViewById(R.id.tv_last_result);
		tvBroadcast = findViewById(R.id.tv_broadcast_id_result);
		tvSubnetMask = findViewById(R.id.tv_subnet_mask);
		
		layout.setVisibility(View.GONE);
		layoutResult.setVisibility(View.GONE);
		
		bCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// dotCounter is a field that validateInput adds to, so it is zeroed on every click
				// before counting; flag, index and oct start each parse as before any octet is read.
				dotCounter = 0;
				flag = true;
				index = true;
				oct = new String[4];
				// Obtain entered IP address
				ip = ipSubnet.getText().toString();
				
				/* 
				 * Process the IP from String to char and then 
				 * to integer values. Each octet is separated 
				 * by a period (.), thus a counter should be present 
				 * and needs to be incremented each time a period is encountered
				 * in the string
				 */
				octet = new char[ip.length()];
				
				for (int i = 0; i < ip.length(); i++)
					octet[i] = ip.charAt(i);
				
				validateInput();
				
				// All seven checks must pass.
				if (error1 && error2 && error3 && error4 && error5 && index && dotError) {
					calculateSubnet();
					
					ip = "";
				}
			}
			
			private void validateInput() {
				// Check if dropdown list is selected with CIDR value
				if (cidr.equalsIgnoreCase("cidr")) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Incorrect CIDR value");
					// Set dialog message
					alertDialogBuilder
						.setMessage("Please select a valid CIDR value.")
						.setCancelable(true)
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					error1 = false;
				} else {			// use the value selected from spinner as CIDR value
					// Any spinner item other than the "cidr" placeholder must be a plain integer
					// string. This relies on onItemSelected having set cidr first.
					cidrValue = Integer.parseInt(cidr);
					error1 = true;
				}
				
				// Check if IP address is correct format
				if (!ip.contains(".")) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Incorrect IP address");
					// Set dialog message
					alertDialogBuilder
						.setMessage("Please enter a valid IP address.")
						.setCancelable(true)
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					error5 = false;				
				} else
					error5 = true;
				
				// Reject empty input and characters not allowed in an IP address
				if (ip.contains("-") || ip.contains("*") || ip.contains(" ") || ip.contains("#") ||
					ip.contains("+")  || ip.contains("(") || ip.contains(")") || ip.contains(";") ||
					ip.contains(",") || ip.contains("N") || ip.equals("")) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Incorrect IP address");
					// Set dialog message
					alertDialogBuilder
						.setMessage("Please enter a valid IP address.")
						.setCancelable(true)
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					error2 = false;
				} else
					error2 = true;
				
				// Process each octet from the IP entered
				int j = 0;
				for (char c : octet) {
					if (c == '.') {
						j++;
						flag = true;
					} else if (flag) {
						// Catches the index past oct[3] that a fifth octet produces, for example
						// "1.2.3.4.5".
						try {
							oct[j] = Character.toString(c);
							flag = false;
						} catch (Exception e) {
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
							
							// Set title for the AlertDialog
							alertDialogBuilder.setTitle("Invalid IP address");
							// Set dialog message
							alertDialogBuilder
								.setMessage("Please enter a valid IP address.")
								.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int id) { }			
								});
							
							// create alert dialog
							alertDialogBuilder.create();
							// show it
							alertDialogBuilder.show();
							
							index = false;
						}						
					}
					else
						oct[j] += Character.toString(c);
				}
												
				// If these checks fail, oct0 to oct3 keep the values from the last successful
				// parse, and the range checks below test those.
				if (error1 && error2 && error5 && index) {				
					// separate substrings and assign their values to their respective octet values;
					// a missing octet (null), other text, or an octet above 255 is refused
					try {
						oct0 = Integer.parseInt(oct[0]);
						oct1 = Integer.parseInt(oct[1]);
						oct2 = Integer.parseInt(oct[2]);
						oct3 = Integer.parseInt(oct[3]);
						if (oct1 > 255 || oct2 > 255 || oct3 > 255)
							throw new NumberFormatException(ip);
					} catch (NumberFormatException e) {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
						
						// Set title for the AlertDialog
						alertDialogBuilder.setTitle("Invalid IP address");
						// Set dialog message
						alertDialogBuilder
							.setMessage("Please enter a valid IP address.")
							.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) { }			
							});
						
						// create alert dialog
						alertDialogBuilder.create();
						// show it
						alertDialogBuilder.show();
						
						index = false;
					}
				}
				
				// Check if IP entered is unicast valid address
				if (oct0 == 0 || oct0 == 127) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Loopback Address");
					// Set dialog message
					alertDialogBuilder
						.setMessage("IP addresses starting with 127 or 0 are not valid." +
								" IP addresses starting with 127 are reserved for loopback addresss." +
								" Please specify some other valid value between 1 and 223.")
						.setCancelable(true)
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					error3 = false;
				} else
					error3 = true;
					
				// Check if the first octet is in valid range
				if ((oct0 >= 224 && oct0 < 255) || oct0 == 255) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Invalid entry");
					// Set dialog message
					alertDialogBuilder
						.setMessage(oct0 + " is not a valid entry." +
								" Please specify a value between 1 and 223")
						.setCancelable(true)
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					error4 = false;
				} else
					error4 = true;
				
				// Check IP entered if it's valid
				for (int i = 0; i < ip.length(); i++) {
					if (ip.charAt(i) == '.')
						dotCounter++;
				}
				
				// Four or more dots means more than four octets.
				if (dotCounter >= 4) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ipv4.this);
					
					// Set title for the AlertDialog
					alertDialogBuilder.setTitle("Invalid IP address");
					// Set dialog message
					alertDialogBuilder
						.setMessage("Please enter a valid IP address.")
						.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) { }			
						});
					
					Log.e("dotCounter", Integer.toString(dotCounter));
					Log.e("dotError", "dotError");
					// create alert dialog
					alertDialogBuilder.create();
					// show it
					alertDialogBuilder.show();
					
					dotError = false;
				} else
					dotError = true;
			}
			
			private void calculateSubnet() {
				// Compute for the subnet mask
				switch (cidrValue) {
				case 8: 	subnet0 = 255; subnet1 = 0;   subnet2 = 0; subnet3 = 0; blockSize = 256; break;
				case 9:		subnet0 = 255; subnet1 = 128; subnet2 = 0; subnet3 = 0; blockSize = 128; break;					
				case 10:	subnet0 = 255; subnet1 = 192; subnet2 = 0; subnet3 = 0; blockSize = 64; break;							
				case 11:	subnet0 = 255; subnet1 = 224; subnet2 = 0; subnet3 = 0; blockSize = 32; break;
				case 12:	subnet0 = 255; subnet1 = 240; subnet2 = 0; subnet3 = 0; blockSize = 16; break;
				case 13:	subnet0 = 255; subnet1 = 248; subnet2 = 0; subnet3 = 0; blockSize = 8; break;
				case 14:	subnet0 = 255; subnet1 = 252; subnet2 = 0; subnet3 = 0; blockSize = 4; break;
				case 15:	subnet0 = 255; subnet1 = 254; subnet2 = 0; subnet3 = 0; blockSize = 2; break;
				case 16:	subnet0 = 255; subnet1 = 255; subnet2 = 0; subnet3 = 0; blockSize = 256; break;
				case 17:	subnet0 = 255; subnet1 = 255; subnet2 = 128; subnet3 = 0; blockSize = 128; break;
				case 18:	subnet0 = 255; subnet1 = 255; subnet2 = 192; subnet3 = 0; blockSize = 64; break;
				case 19:	subnet0 = 255; subnet1 = 255; subnet2 = 224; subnet3 = 0; blockSize = 32; break;
				case 20:	subnet0 = 255; subnet1 = 255; subnet2 = 240; subnet3 = 0; blockSize = 16; break;
				case 21:	subnet0 = 255; subnet1 = 255; subnet2 = 248; subnet3 = 0; blockSize = 8; break;
				case 22:	subnet0 = 255; subnet1 = 255; subnet2 = 252; subnet3 = 0; blockSize = 4; break;
				case 23:	subnet0 = 255; subnet1 = 255; subnet2 = 254; subnet3 = 0; blockSize = 2; break;
				case 24:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 0; blockSize = 256; break;
				case 25:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 128; blockSize = 128; break;
				case 26:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 192; blockSize = 64; break;
				case 27:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 224; blockSize = 32; break;
				case 28:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 240; blockSize = 16; break;
				case 29:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 248; blockSize = 8; break;
				case 30:	subnet0 = 255; subnet1 = 255; subnet2 = 255; subnet3 = 252; blockSize = 4; break;	
				default:	break;
				}
				
				// Compute for the subnets and hosts
				subnetNo = (long) Math.pow(2, cidrValue);
				hostNo = (long) (Math.pow(2, 32 - cidrValue) - 2);

				tvSubnet.setText(Long.toString(subnetNo));
				tvHosts.setText(Long.toString(hostNo));
				tvBlock.setText(Long.toString(blockSize));	
				
				// Check if IP address is classful or classless and assign subnet and broadcast address
				if (subnet0 == 255 && subnet1 == 0 && subnet2 == 0 && subnet3 == 0) {
					subnetId = oct[0].toString() + ".0.0.0";
					firstHost = oct[0].toString() + ".0.0.1";
					lastHost = oct[0].toString() + ".255.255.254";
					broadcastId = oct[0].toString() + ".255.255.255";
				} if (subnet0 == 255 && subnet2 == 0 && subnet3 == 0 && subnet1 != 255 && subnet1 != 0) {
					subnetId = oct[0].toString() + "." + (oct1 & subnet1) + ".0.0";
					firstHost = oct[0].toString() + "." + (oct1 & subnet1) + ".0.1";
					last = (oct1 & subnet1) + 255 - subnet1;
					lastHost = oct[0].toString() + "." + Integer.toString(last) + ".255.254";
					broadcastId = oct[0].toString() + "." + Integer.toString(last) + ".255.255";
				} if (subnet0 == 255 && subnet1 == 255 && subnet2 == 0 && subnet3 == 0) {
					subnetId = oct[0].toString() + "." + oct[1].toString() + ".0.0";
					firstHost = oct[0].toString() + "." + oct[1].toString() + ".0.1";
					lastHost = oct[0].toString() + "." + oct[1].toString() + ".255.254";
					broadcastId = oct[0].toString() + "." + oct[1].toString() + ".255.255";					
				} if (subnet0 == 255 && subnet1 == 255 && subnet3 == 0 && subnet2 != 255 && subnet2 != 0) {
					subnetId = oct[0].toString() + "." + oct[1].toString() + "." + (oct2 & subnet2) + ".0";
					firstHost = oct[0].toString() + "." + oct[1].toString() + "." + (oct2 & subnet2) + ".1";
					last = (oct2 & subnet2) + 255 - subnet2;					
					lastHost = oct[0].toString() + "." + oct[1].toString() + "." + Integer.toString(last) + ".254";
					broadcastId = oct[0].toString() + "." + oct[1].toString() + "." + Integer.toString(last) + ".255";
				} if (subnet0 == 255 && subnet1 == 255 && subnet2 == 255 && subnet3 == 0) {
					subnetId = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + ".0";
					firstHost = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + ".1";
					lastHost = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + ".254";
					broadcastId = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + ".255";
				} if (subnet0 == 255 && subnet1 == 255 && subnet2 == 255 && subnet3 != 255 && subnet3 != 0) {
					subnetId = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + "." + (oct3 & subnet3);
					firstHost = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + "." + ((oct3 & subnet3) + 1);
					// The block holding the address starts at oct3 & subnet3: for .100 and /26
					// (subnet3 192) that is 64, so last is 127, the broadcast .127 and the last host .126.
					last = (oct3 & subnet3) + 255 - subnet3;
					lastHost = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + "." + Integer.toString(last - 1);
					broadcastId = oct[0].toString() + "." + oct[1].toString() + "." + oct[2].toString() + "." + Integer.toString(last);				
				}

				tvSubnetId.setText(subnetId);
				tvFirst.setText(firstHost);
				tvLast.setText(lastHost);
				tvBroadcast.setText(broadcastId);
				tvSubnetMask.setText(Long.toString(subnet0) + "." + Long.toString(subnet1) + "." +
							Long.toString(subnet2) + "." + Long.toString(subnet3));
				
				// The results stay hidden until the first calculation succeeds.
				layout.setVisibility(View.VISIBLE);
				layoutResult.setVisibility(View.VISIBLE);
			}
		});
		
	}	
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Holds the selected item's text. The "cidr" placeholder, matched ignoring case, means no
		// prefix has been chosen.
		cidr = parent.getItemAtPosition(pos).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
