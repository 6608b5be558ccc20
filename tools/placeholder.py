#!/usr/bin/env python3
"""Writes plain placeholder art: one solid ellipse (or rectangle with --rect) per name, as a small PNG
in src/main/res/drawable, its colour taken from the name so that different things look different
(an animal's pictures share one colour); --word puts a word on it in capitals (5x7 pixel letters,
dark or white, whichever reads on the colour), for a button that has no text of its own.
usage: tools/placeholder.py [--rect] [--size WxH] [--word WORD] name...   (a developer tool; the build does not run it)"""
import os, re, struct, sys, zlib, hashlib

# A to Z, each 7 rows of 5 bits as hex pairs
FONT = dict(zip('ABCDEFGHIJKLMNOPQRSTUVWXYZ', (
    '0e11111f111111 1e11111e11111e 0e11101010110e 1e11111111111e 1f10101e10101f 1f10101e101010 0e11101711110f '
    '1111111f111111 0e04040404040e 0702020202120c 11121418141211 1010101010101f 111b1515111111 11111915131111 '
    '0e11111111110e 1e11111e101010 0e11111115120d 1e11111e141211 0f10100e01011e 1f040404040404 1111111111110e '
    '11111111110a04 1111111515150a 11110a040a1111 11110a04040404 1f01020408101f').split()))

def letters(word, w, h):
    """The pixels (x, y) of the word, centred, at the largest whole scale that fits 9/10 of the width."""
    n = len(word) * 6 - 1
    s = max(1, min(w * 9 // 10 // n, h // 2 // 7))
    x0, y0 = (w - n * s) // 2, (h - 7 * s) // 2
    return {(x0 + (i * 6 + c) * s + dx, y0 + r * s + dy) for i, ch in enumerate(word) for r in range(7) for c in range(5)
            if int(FONT[ch][2 * r:2 * r + 2], 16) >> (4 - c) & 1 for dx in range(s) for dy in range(s)}

def png(path, w, h, rgb, rect, word=''):
    ink = bytes((33, 33, 33) if .299 * rgb[0] + .587 * rgb[1] + .114 * rgb[2] > 125 else (255, 255, 255)) + b'\xff'
    text = letters(word.upper(), w, h) if word else set()
    rows = []
    for y in range(h):
        row = bytearray(b'\x00')
        for x in range(w):
            inside = rect or ((x + .5 - w / 2) / (w / 2)) ** 2 + ((y + .5 - h / 2) / (h / 2)) ** 2 <= 1
            row += ink if (x, y) in text else bytes(rgb) + b'\xff' if inside else b'\x00\x00\x00\x00'
        rows.append(bytes(row))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))

args = sys.argv[1:]
rect = '--rect' in args
size = (64, 48)
if '--size' in args:
    i = args.index('--size'); size = tuple(int(v) for v in args[i + 1].split('x')); del args[i:i + 2]
word = ''
if '--word' in args:
    i = args.index('--word'); word = args[i + 1]; del args[i:i + 2]
out = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable')
os.makedirs(out, exist_ok=True)
for name in (a for a in args if a != '--rect'):
    # an animal's pictures (<slug>_left, <slug>_right, trans_<slug>) share its colour
    d = hashlib.md5(re.sub(r'^trans_|_(left|right)$', '', name).encode()).digest()
    rgb = (40 + d[0] % 176, 40 + d[1] % 176, 40 + d[2] % 176)   # mid tones: dark text stays readable on them
    png(os.path.join(out, name + '.png'), size[0], size[1], rgb, rect, word)
